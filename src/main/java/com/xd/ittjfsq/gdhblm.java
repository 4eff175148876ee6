package com.xd.ittjfsq;

/**
 * The callback through which an ad tells the game what happened.
 */
public interface gdhblm {
	void onFailed(String message);

	void onCompleteAward();

	void onGgShow();

	void onClick();

	/**
	 * After a full reward video the order is onGgShow, onCompleteAward, then onClose(true).
	 */
	void onClose(boolean rewarded);
}
