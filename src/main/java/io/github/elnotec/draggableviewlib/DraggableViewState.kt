/*
 * Mutable drag state: whether the view is moving and whether a long press registered.
 */
package io.github.elnotec.draggableviewlib

data class DraggableViewState(
  public var isMoving: Boolean,
  public var isLongPressRegistered: Boolean,
)
