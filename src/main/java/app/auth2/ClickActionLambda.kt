/*
 * Wraps a navigation object as a no-argument click callback whose behaviour is fixed by kind at
 * construction. NavigationUtils is Router imported under another name. Each invoke either calls
 * performAction on that object or passes it unchanged to NavigationCalls.navigate with one of a
 * few fixed argument sets. Nothing is stored between calls.
 */
package app.auth2

import app.ui.fragments.Router
import app.ui.fragments.Router as NavigationUtils
import app.routing.NavigationCalls

class ClickActionLambda(
    val onClick: NavigationUtils?,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // Kinds 0, 8, 9, 12 and anything above 12 cast onClick to Router. A null or
            // other NavigationUtils fails here.
            0 -> (onClick as Router).performAction()
            // Only kind 1 passes 29 last and only kind 10 passes 30. Only kinds 2 to 5 pass true
            // as the second argument. All the other navigate calls are identical.
            1 -> NavigationCalls.navigate(onClick, false, false, null, false, 29)
            2 -> NavigationCalls.navigate(onClick, true, false, null, false, 28)
            3 -> NavigationCalls.navigate(onClick, true, false, null, false, 28)
            4 -> NavigationCalls.navigate(onClick, true, false, null, false, 28)
            5 -> NavigationCalls.navigate(onClick, true, false, null, false, 28)
            6 -> NavigationCalls.navigate(onClick, false, false, null, false, 28)
            7 -> NavigationCalls.navigate(onClick, false, false, null, false, 28)
            8 -> (onClick as Router).performAction()
            9 -> (onClick as Router).performAction()
            10 -> NavigationCalls.navigate(onClick, false, false, null, false, 30)
            11 -> NavigationCalls.navigate(onClick, false, false, null, false, 28)
            12 -> (onClick as Router).performAction()
            else -> (onClick as Router).performAction()
        }
    }
}
