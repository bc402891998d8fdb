// Stand-in for the host's live plug-in: no gift is configured as free, a gift sent is only recorded (nothing
// is paid: a paid gift with a callbackKey is answered unpaid through the page callback kept in
// SendGiftCallbackContainer), and the web-view controller's size is unknown (0).
package com.yymobile.core.mobilelive;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.gift.GiftConfigItem;
import com.yymobile.core.gift.GiftConfigType;
import com.yymobile.core.gift.SendGiftCallbackContainer;
import com.yymobile.core.pay.IPayCore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ILivePluginCore {
    void queryFreeGift();

    GiftConfigItem getGiftConfigItemByType(int giftId);

    void sendFreeGift(int giftId, long toUid, int num);

    void sendGift(int giftId, long toUid, int num, int payType);

    void sendGift(int giftId, long toUid, int num, int payType, Map<String, String> extend, boolean b);

    boolean isFromFeedBack();

    void setFromFeedBack(boolean fromFeedBack);

    int getWebViewControllerScreenWidth();

    int getWebViewControllerScreenHeight();

    float getWebViewControllerScreenScale();

    class NoLive implements ILivePluginCore {
        /** The requests, each as "giftId:toUid:num" for a gift, or "queryFreeGift". */
        public final List<String> sent = new CopyOnWriteArrayList<>();
        private boolean fromFeedBack;

        @Override
        public void queryFreeGift() {
            sent.add("queryFreeGift");
        }

        @Override
        public GiftConfigItem getGiftConfigItemByType(int giftId) {
            return new GiftConfigItem(GiftConfigType.PaidGift);
        }

        @Override
        public void sendFreeGift(int giftId, long toUid, int num) {
            sent.add(giftId + ":" + toUid + ":" + num);
        }

        @Override
        public void sendGift(int giftId, long toUid, int num, int payType) {
            sent.add(giftId + ":" + toUid + ":" + num);
        }

        @Override
        public void sendGift(int giftId, long toUid, int num, int payType, Map<String, String> extend, boolean b) {
            sent.add(giftId + ":" + toUid + ":" + num);
            String key = extend == null ? null : extend.get("callbackKey");
            IApiModule.IJSCallback callback = key == null ? null : SendGiftCallbackContainer.mSendGiftCallbackContainer.remove(key);
            IPayCore.Unpaid.answerUnpaid(callback);
        }

        @Override
        public boolean isFromFeedBack() {
            return fromFeedBack;
        }

        @Override
        public void setFromFeedBack(boolean fromFeedBack) {
            this.fromFeedBack = fromFeedBack;
        }

        @Override
        public int getWebViewControllerScreenWidth() {
            return 0;
        }

        @Override
        public int getWebViewControllerScreenHeight() {
            return 0;
        }

        @Override
        public float getWebViewControllerScreenScale() {
            return 0;
        }
    }
}
