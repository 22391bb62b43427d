/*
 * Shows the paysite layout. The buy button asks Store.purchase for "golden" and, when it returns
 * true, stores "lite" true in "settings", the flag other screens read to unlock all entries.
 */
package paysite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import billing.Store;

import ir.aminb.erfan.R;

/** The golden version: a buy button that asks the store, and sets "lite" once it is paid. */
public class PaySite extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paysite);
		findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Store.purchase("golden")) {
					getSharedPreferences("settings", 0).edit().putBoolean("lite", true).commit();
					Toast.makeText(PaySite.this, "نسخه طلایی فعال شد", Toast.LENGTH_LONG).show();
				} else {
					// On failure nothing is written, so "lite" stays as it was.
					Toast.makeText(PaySite.this, "خرید انجام نشد", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
