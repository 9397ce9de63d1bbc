/*
 * Told when the briefcase panel starts opening and after it closes.
 */
package com.mellanex.lifeiscrime.widget;

public interface BriefcaseOpenListener {
	void onBriefcaseClose();
	void onBriefcaseOpen();
}
