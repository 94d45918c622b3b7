// Stand-in for the ad SDK (not served here): a grey placeholder; a click opens the dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context) { this.context = context; }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public void setSlideIntervalTime(int ms) {}

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }

    public DislikeInfo getDislikeInfo() { return new DislikeInfo(); }

    public void setDislikeDialog(TTDislikeDialogAbstract d) { dislikeDialog = d; }

    public void render() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        if (listener != null) {
            // The size always comes as 0 by 0 and onAdShow never fires, unlike a real render,
            // which reports the ad's size.
            listener.onRenderSuccess(view, 0, 0);
        }
    }
}
