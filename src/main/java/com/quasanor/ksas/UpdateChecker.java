/*
 * Defines login with credentials, a remember flag and a Context, which may throw any Exception,
 * plus token access and session reset.
 */
package com.quasanor.ksas;

import android.content.Context;

public interface UpdateChecker {

	public boolean login(String username, String password, boolean rememberLogin, Context context)throws Exception;

	public String getToken(); 
	public void resetSession();
}
