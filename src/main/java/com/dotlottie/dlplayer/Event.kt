/*
 * Models each pointer input as its own data class, so a when over Event can cover every case
 * without an else, and two events are equal exactly when type and coordinates match.
 */
package com.dotlottie.dlplayer

/**
 * A pointer event posted to the state machine, at x, y in the animation's coordinates.
 */
sealed class Event {
    data class PointerDown(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    data class PointerUp(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    data class PointerMove(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    data class PointerEnter(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    data class PointerExit(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    data class Click(val `x`: kotlin.Float, val `y`: kotlin.Float) : Event()

    companion object
}
