/*
 * A generic callback that receives a single result of type T.
 */
package com.quasanor.ksas;

public interface ResultCallback<T>
{
	void onResult (T result);
}
