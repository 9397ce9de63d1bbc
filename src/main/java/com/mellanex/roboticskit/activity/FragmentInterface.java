/*
 * Contract for a host that shows one fragment at a time: switch to a new one, optionally recorded
 * in history and animated, or pop back one or more.
 */
package com.mellanex.roboticskit.activity;

import com.mellanex.roboticskit.gui.RobotFragment;

public interface FragmentInterface {
	public RobotFragment getCurrentFragment();
	public void switchFragment(RobotFragment newFragment);
	public void switchFragment(RobotFragment newFragment, boolean storeInHistory);
	public void switchFragment(RobotFragment newFragment, boolean storeInHistory, boolean animate);
	public void popFragment();
	public void popFragment(int count);
}
