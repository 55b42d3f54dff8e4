// Stand-in for the Google Mobile Ads AdView's base as the view callbacks name it.
package tech.lorrivel;

import android.content.Context;

public class AdHostView extends AdContainerView {

    public AdHostView(Context context) {
        super(context);
    }
}
