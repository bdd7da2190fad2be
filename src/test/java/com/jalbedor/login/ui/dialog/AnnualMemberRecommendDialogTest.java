/*
 * Builds AnnualMemberRecommendDialog from price lists parsed from JSON with Gson. It checks the
 * annual price line, the saving line, and which item the upgrade button hands back.
 */
package com.jalbedor.login.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.AppTestCase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalbedor.lib.R;
import com.jalbedor.login.ui.bean.VipPrices;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class AnnualMemberRecommendDialogTest extends AppTestCase {

    private static List<VipPrices.Prices> prices(String json) {
        // The TypeToken keeps the element type, so Gson yields Prices objects and turns JSON nulls
        // into null entries.
        return new Gson().fromJson(json, new TypeToken<List<VipPrices.Prices>>() { }.getType());
    }

    private static String text(AnnualMemberRecommendDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAnnualPriceAndSavingAgainstTwelveMonths() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnnualMemberRecommendDialog dialog = new AnnualMemberRecommendDialog(activity,
                prices("[{\"goodsName\":\"连续包月\",\"priceNow\":15},{\"goodsName\":\"年度会员\",\"priceNow\":98}]"));
        dialog.show();
        assertEquals("年度会员仅98元！", text(dialog, R.id.tv_annual_price));
        // The saving is twelve monthly prices minus the annual one: 15 × 12 = 180, and 180 − 98 =
        // 82.
        assertEquals("现在充值立省82元！", text(dialog, R.id.tv_save_price));
    }

    /** Null items skipped, the year word found in the description, one decimal kept, no negative saving. */
    @Test
    public void rulesOfTheTwoTexts() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The VIP item has no year word in its name, only 全年 in its description; 包月 supplies the
        // monthly price.
        List<VipPrices.Prices> list = prices("[null,{\"goodsName\":\"VIP\",\"goodsDescription\":\"全年畅享\",\"priceNow\":128.5},"
                + "{\"goodsName\":\"包月\",\"priceNow\":9.9}]");
        VipPrices.Prices[] chosen = new VipPrices.Prices[1];
        AnnualMemberRecommendDialog dialog = new AnnualMemberRecommendDialog(activity, list,
                new AnnualMemberRecommendDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onUpgradeClick(VipPrices.Prices vipPriceItem) {
                        chosen[0] = vipPriceItem;
                    }
                });
        dialog.show();
        assertEquals("年度会员仅128.5元！", text(dialog, R.id.tv_annual_price));
        // 9.9 × 12 = 118.8 is below 128.5, so the saving would be negative and 0 is shown instead.
        assertEquals("现在充值立省0元！", text(dialog, R.id.tv_save_price));

        dialog.findViewById(R.id.btn_upgrade).performClick();
        // The listener receives the annual item object from the list itself, at index 1 after the
        // null.
        assertSame(list.get(1), chosen[0]);
        assertFalse(dialog.isShowing());
    }
}
