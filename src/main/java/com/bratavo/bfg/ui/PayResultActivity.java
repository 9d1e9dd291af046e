/*
 * Shows a payment summary from intent extras. The old and new balances arrive as strings and the
 * paid amount as a float. The fifth line shows the new balance minus the old balance minus the
 * payment.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.tv_pay_result1)
    TextView tv_pay_result1;
    @BindView(R.id.tv_pay_result2)
    TextView tv_pay_result2;
    @BindView(R.id.tv_pay_result3)
    TextView tv_pay_result3;
    @BindView(R.id.tv_pay_result4)
    TextView tv_pay_result4;
    @BindView(R.id.tv_pay_result5)
    TextView tv_pay_result5;
    @BindView(R.id.tv_pay_result6)
    TextView tv_pay_result6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setupView();
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setText("支付详情");
        initData();
    }
    private void initData() {
        String oldReado1=getIntent().getStringExtra("oldReado");
        String newReado1=getIntent().getStringExtra("newReado");
        // A missing or empty balance is treated as "0" so parseFloat gets a number. Any other text
        // that is not a number makes parseFloat throw.
        if(oldReado1==null||oldReado1.isEmpty()){
            oldReado1="0";
        }
        if(newReado1==null||newReado1.isEmpty()){
            newReado1="0";
        }
        float oldReado=Float.parseFloat(oldReado1);
        float newReado=Float.parseFloat(newReado1);
        // Defaults to 0 when the extra is absent.
        float payValue=getIntent().getFloatExtra("payValue",0);
        tv_pay_result1.setText("充值书币");
        // Float-to-string gives values such as "50.0".
        tv_pay_result2.setText(""+payValue);
        tv_pay_result3.setText(""+oldReado);
        tv_pay_result4.setText(""+newReado);
        // For example, old 100, new 160 and payValue 50 give 160-100-50 = 10.0.
        tv_pay_result5.setText(""+(newReado-oldReado-payValue));
        tv_pay_result6.setText("支付宝支付");
    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }
    @OnClick(R.id.layout_head_close_click)
    void close(){
        MyApplication.getInstance().exit();
    }
}
