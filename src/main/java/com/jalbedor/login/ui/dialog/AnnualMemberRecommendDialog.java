/*
 * Dialog that promotes the annual membership using a list of price items. From the list it takes
 * the first item whose name or description contains 年 as the annual plan and the first containing
 * 月 as the monthly plan. It shows the annual price and the saving against twelve monthly payments.
 * Both buttons notify an optional listener and dismiss. The upgrade button passes the annual item,
 * or null if none is found.
 */
package com.jalbedor.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalbedor.lib.R;
import com.jalbedor.login.ui.bean.VipPrices;

import java.util.List;

/**
 * 年度会员推荐对话框
 */
public class AnnualMemberRecommendDialog extends Dialog {

    /**
     * onUpgradeClick may receive null when the list is missing, empty or has no item matching 年.
     */
    public interface OnDialogClickListener {
        void onCancelClick();
        void onUpgradeClick(VipPrices.Prices vipPriceItem);
    }

    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    private OnDialogClickListener listener;
    /**
     * Set only through the constructors; without it the price TextViews keep their layout text.
     */
    private List<VipPrices.Prices> vipPricesList;

    public AnnualMemberRecommendDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public AnnualMemberRecommendDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog_style);
        this.listener = listener;
    }

    public AnnualMemberRecommendDialog(Context context, List<VipPrices.Prices> vipPricesList) {
        super(context, R.style.dialog_style);
        this.vipPricesList = vipPricesList;
    }

    public AnnualMemberRecommendDialog(Context context, List<VipPrices.Prices> vipPricesList, OnDialogClickListener listener) {
        super(context, R.style.dialog_style);
        this.vipPricesList = vipPricesList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置对话框布局
        setContentView(R.layout.dialog_annual_member_recommend);

        // 设置对话框宽度和高度
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置宽度为屏幕宽度的80%
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            // Width is 80% of the screen width, truncated; for example, 1080 px gives 864 px, and
            // the height follows the content.
            params.width = (int) (screenWidth * 0.80);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // 初始化视图
        initViews();
    }

    /**
     * 初始化视图和点击事件
     */
    private void initViews() {
        // 获取按钮
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnUpgrade = findViewById(R.id.btn_upgrade);

        // 获取TextView用于设置动态价格
        TextView tvAnnualPrice = findViewById(R.id.tv_annual_price);
        TextView tvSavePrice = findViewById(R.id.tv_save_price);

        // 根据vipPricesList设置动态价格文案
        calculateAndSetPrices(tvAnnualPrice, tvSavePrice);

        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
            }
        });

        // 设置升级按钮点击事件
        btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 获取年度会员价格item
                    VipPrices.Prices annualPriceItem = findAnnualPriceItem();
                    // Searches with the same first-match rule as calculateAndSetPrices, so the
                    // item passed on is the one whose price is shown.
                    listener.onUpgradeClick(annualPriceItem); // 传递年度会员价格item
                }
                dismiss();
            }
        });
    }

    /**
     * 根据vipPricesList计算价格并设置到TextView
     * @param tvAnnualPrice 年度会员价格TextView
     * @param tvSavePrice 节省价格TextView
     */
    private void calculateAndSetPrices(TextView tvAnnualPrice, TextView tvSavePrice) {
        if (vipPricesList == null || vipPricesList.isEmpty()) {
            return;
        }

        // 查找年度会员和包月会员的价格
        VipPrices.Prices annualPriceItem = null;
        VipPrices.Prices monthlyPriceItem = null;

        // Null entries are skipped; an item with both 年 and 月 in its texts becomes both the annual
        // and the monthly item.
        for (VipPrices.Prices priceItem : vipPricesList) {
            if (priceItem == null) {
                continue;
            }

            String goodsName = priceItem.getGoodsName();
            String goodsDescription = priceItem.getGoodsDescription();

            // 查找包含"年"关键词的商品作为年度会员
            if (annualPriceItem == null &&
                (!TextUtils.isEmpty(goodsName) && goodsName.contains("年") ||
                 !TextUtils.isEmpty(goodsDescription) && goodsDescription.contains("年"))) {
                // The null guard keeps the first match, and later items containing 年 cannot
                // replace it.
                annualPriceItem = priceItem;
            }

            // 查找包含"月"关键词的商品作为包月会员
            if (monthlyPriceItem == null &&
                (!TextUtils.isEmpty(goodsName) && goodsName.contains("月") ||
                 !TextUtils.isEmpty(goodsDescription) && goodsDescription.contains("月"))) {
                monthlyPriceItem = priceItem;
            }

            // 如果两种类型都找到了，可以提前退出循环
            if (annualPriceItem != null && monthlyPriceItem != null) {
                // The loop stops early only when both items are set; otherwise it scans the whole
                // list.
                break;
            }
        }

        // 设置年度会员价格文案
        if (annualPriceItem != null && tvAnnualPrice != null) {
            // Whole prices drop the decimals and others keep one: 128.0 shows as 128, and 99.5 as
            // 99.5.
            double annualPrice = annualPriceItem.getPriceNow();
            // 格式化价格显示，去除小数点后多余的零
            String priceStr = (annualPrice == (int) annualPrice)
                ? String.valueOf((int) annualPrice)
                : String.format("%.1f", annualPrice);
            String annualPriceText = "年度会员仅" + priceStr + "元！";
            tvAnnualPrice.setText(annualPriceText);
        }

        // 计算并设置节省价格文案
        if (monthlyPriceItem != null && annualPriceItem != null && tvSavePrice != null) {
            // For example, monthly 15 and annual 128 give 15 × 12 − 128 = 52, shown as 52. If the
            // annual price is 180 or more, the text says 0.
            double monthlyPriceNow = monthlyPriceItem.getPriceNow();
            double annualPriceNow = annualPriceItem.getPriceNow();

            // 计算12个月的包月会员总价
            double totalMonthlyPrice = monthlyPriceNow * 12;

            // 计算节省价格 = 12个月包月总价 - 年度会员价格
            double savePrice = totalMonthlyPrice - annualPriceNow;

            // 节省价格大于0时显示具体金额
            if (savePrice > 0) {
                // 格式化节省价格显示，去除小数点后多余的零
                String savePriceStr = (savePrice == (int) savePrice)
                    ? String.valueOf((int) savePrice)
                    : String.format("%.1f", savePrice);
                String saveText = "现在充值立省" + savePriceStr + "元！";
                tvSavePrice.setText(saveText);
            } else {
                // 节省价格小于等于0时显示0元
                tvSavePrice.setText("现在充值立省0元！");
            }
        }
    }

    /**
     * 设置对话框点击事件监听器
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        // Replaces any listener passed to a constructor; only clicks made after this call use the
        // new one.
        this.listener = listener;
    }

    /**
     * 查找年度会员价格item
     * @return 年度会员的VipPrices.Prices对象，如果未找到则返回null
     */
    private VipPrices.Prices findAnnualPriceItem() {
        if (vipPricesList == null || vipPricesList.isEmpty()) {
            return null;
        }

        // Null entries are skipped, and the first item whose name or description contains 年 is
        // returned.
        for (VipPrices.Prices priceItem : vipPricesList) {
            if (priceItem == null) {
                continue;
            }

            String goodsName = priceItem.getGoodsName();
            String goodsDescription = priceItem.getGoodsDescription();

            // 查找包含"年"关键词的商品作为年度会员
            if ((!TextUtils.isEmpty(goodsName) && goodsName.contains("年")) ||
                (!TextUtils.isEmpty(goodsDescription) && goodsDescription.contains("年"))) {
                return priceItem;
            }
        }

        return null;
    }
}
