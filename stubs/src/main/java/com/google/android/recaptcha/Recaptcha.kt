/*
 * Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha, not served here): a sign-in service, not rebuilt.
 * Its tasks client answers every action with an empty token.
 */
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaAction(val action: String)

interface RecaptchaTasksClient {
    fun executeTask(action: RecaptchaAction): Task<String> = Tasks.forResult("")
}
