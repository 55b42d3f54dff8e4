// Stand-in for the Google Mobile Ads large-banner view's base as the view callbacks name it.
package tech.lorrivel;

import android.content.Context;

public class AdPanelView extends AdContainerView {

    public AdPanelView(Context context) {
        super(context);
    }
}
