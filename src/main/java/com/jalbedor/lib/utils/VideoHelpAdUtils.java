package com.jalbedor.lib.utils;

/**
 * 激励视频广告。广告服务未接入，每次请求都回调 onError。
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
