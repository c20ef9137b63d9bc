/*
 * Confirms a payment. It reads body, gid and cash from the "bundle" extra into three labels. The
 * pay button passes the chosen method, the order id and the amount to PayService.pay. A true
 * result sets RESULT_OK and closes the screen so the caller can react. A false result keeps the
 * screen open and shows a toast.
 */
package com.talsalia.youpinliangou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talsalia.youpinliangou.R;
import com.talsalia.youpinliangou.pay.PayService;

/**
 * 支付方式: bundle 中 cash(金额) gid(订单号) body(商品)
 */
public class Pay_Way_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_way);
		// Callers must supply this bundle extra, because every label and the pay call read from it
		// directly.
		final Bundle bundle = getIntent().getBundleExtra("bundle");
		((TextView) findViewById(R.id.tx_body)).setText(bundle.getString("body"));
		((TextView) findViewById(R.id.tx_order)).setText("订单号: " + bundle.getString("gid"));
		((TextView) findViewById(R.id.tx_cash)).setText("支付金额: ¥" + bundle.getString("cash"));
		final RadioGroup rg_pay = (RadioGroup) findViewById(R.id.rg_pay);
		findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any choice other than rb_wx, including no selection at all, sends "alipay".
				String payWay = rg_pay.getCheckedRadioButtonId() == R.id.rb_wx ? "wx" : "alipay";
				if (PayService.pay(payWay, bundle.getString("gid"), bundle.getString("cash"))) {
					Toast.makeText(Pay_Way_Activity.this, "支付成功", Toast.LENGTH_SHORT).show();
					setResult(RESULT_OK);
					finish();
				} else {
					Toast.makeText(Pay_Way_Activity.this, "支付未完成", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
