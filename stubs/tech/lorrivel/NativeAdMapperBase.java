// Stand-in for the Google Mobile Ads mediation NativeAdMapper (renamed): the assets and flags every native mapper sets.
package tech.lorrivel;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public abstract class NativeAdMapperBase {
    protected String headline;
    protected List<Drawable> images;
    protected String body;
    protected String callToAction;
    protected Object videoController;
    protected boolean overrideImpressionRecording;
    protected boolean overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<Drawable> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setVideoController(Object videoController) {
        this.videoController = videoController;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    /** Called with the view the ad is shown in; a mapper overrides it to bind its ad. */
    public void trackView(View view) {
    }
}
