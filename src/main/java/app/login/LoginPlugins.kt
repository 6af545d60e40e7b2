/*
 * Wraps an ArrayList of Auth0Login instances as one data-class value.
 */
package app.login

import app.auth.multipass.Auth0Login

data class LoginPlugins(val plugins: ArrayList<Auth0Login>)
