package app.activity.contract

import androidx.activity.result.contract.ActivityResultContract

/** An activity result contract, as MultiLambda kind 9 names it. */
typealias ResultContract = ActivityResultContract<Any?, Any?>
