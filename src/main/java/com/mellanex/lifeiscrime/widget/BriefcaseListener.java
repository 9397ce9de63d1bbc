/*
 * Callbacks that let the briefcase enable its confirm action, show invoice totals, collect
 * receipts and reload drops.
 */
package com.mellanex.lifeiscrime.widget;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;

public interface BriefcaseListener {
	void setPurchaseEnabled(boolean isEnabled);
	void setDropEnabled(boolean isEnabled);
	void updateInvoiceTotal(int grams, int cash);
	void collectReceipt(CrimeApiProtos.BriefcaseReceiptProto bdp);
	void refreshDrops();
}
