package navigation

/** A destination's arguments under the name the lowered nav host uses. */
typealias NavArguments = android.os.Bundle
