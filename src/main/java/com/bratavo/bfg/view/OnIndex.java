/*
 * Listener with two callbacks: one carries a selected index string, one takes no argument.
 */
package com.bratavo.bfg.view;

public interface OnIndex {
	/**
	 * 监听索引的选择情况
	 * */
	 public void OnIndexSelect(String string);
	 public void OnIndexUp();
	}
