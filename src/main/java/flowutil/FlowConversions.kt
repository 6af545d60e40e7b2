package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object FlowConversions {
    /** One result as a one-value flow of it as the Java collectors read it (Eh.u_2: the value, or a t_2 of the failure). */
    @JvmStatic
    fun toFlow(result: Result<*>): Flow<Eh.u_2> =
        flowOf(Eh.u_2(result.exceptionOrNull()?.let { Eh.t_2(it) } ?: result.getOrNull()))
}
