package com.jalbedor.lib.utils;

/**
 * Reward video ads. No ad service is connected, so every request calls back onError.
 */
public class VideoHelpAdUtils {

    public interface OnClickCallBack {
        void onRewardArrived(boolean isRewardValid);

        void onAdClose();

        void onAdCloseForResult(int ableCredit);

        void onError();

        void onVideoComplete();
    }

    public static void initVideoAd(OnClickCallBack callBack) {
        callBack.onError();
    }
}
