/* Stand-in for the Facebook SDK's LoginResult: what the log-in hands its callback. */
package com.facebook.login;

public class LoginResult {
}
