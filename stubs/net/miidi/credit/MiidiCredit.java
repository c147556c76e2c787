package net.miidi.credit;

import android.content.Context;

/**
 * Stand-in for the Miidi ad SDK, which no registry serves and which is not rebuilt here:
 * it holds only the call that main makes, and shows no ads.
 */
public class MiidiCredit {

	public static void init(Context context, String appId, String appSecret, boolean testMode) {
	}
}
