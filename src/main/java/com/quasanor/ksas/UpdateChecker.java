package com.quasanor.ksas;

import android.content.Context;

public interface UpdateChecker {

	public boolean validate(String username, String password, boolean rememberLogin, Context context)throws Exception;

	public String getToken(); 
	public void reset();
}
