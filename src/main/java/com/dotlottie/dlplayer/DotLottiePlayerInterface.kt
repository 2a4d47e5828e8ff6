/*
 * Declares a player's contract as a plain interface made only of functions, so callers and test
 * doubles depend on signatures alone. Four load calls take a source plus unsigned width and height
 * and report a Boolean, as do most playback, tween, theme and state-machine calls. The state
 * machine is driven through string ids, string-keyed typed inputs and posted pointer events. Three
 * observer types each have their own subscribe and unsubscribe pair.
 */
package com.dotlottie.dlplayer

/**
 * What a DotLottiePlayer does: load and play an animation, render its frames, run its state machine.
 */
interface DotLottiePlayerInterface {

    fun `activeAnimationId`(): kotlin.String
    
    fun `activeStateMachineId`(): kotlin.String
    
    fun `activeThemeId`(): kotlin.String
    
    /**
     * animationSize returns a List of Float, so the type does not fix how many values callers may
     * index.
     */
    fun `animationSize`(): List<kotlin.Float>
    
    /**
     * bufferLen and bufferPtr are unsigned 64-bit values, so they need an explicit toLong before
     * use where a signed Long is expected.
     */
    fun `bufferLen`(): kotlin.ULong
    
    fun `bufferPtr`(): kotlin.ULong
    
    fun `clear`()
    
    fun `config`(): Config
    
    fun `currentFrame`(): kotlin.Float
    
    fun `duration`(): kotlin.Float
    
    /**
     * getLayerBounds, getTransform and setTransform all use a List of Float, so their lengths are
     * not checked by the type.
     */
    fun `getLayerBounds`(`layerName`: kotlin.String): List<kotlin.Float>
    
    fun `getStateMachine`(`stateMachineId`: kotlin.String): kotlin.String
    
    fun `getTransform`(): List<kotlin.Float>
    
    fun `intersect`(`x`: kotlin.Float, `y`: kotlin.Float, `layerName`: kotlin.String): kotlin.Boolean
    
    fun `isComplete`(): kotlin.Boolean
    
    fun `isLoaded`(): kotlin.Boolean
    
    fun `isPaused`(): kotlin.Boolean
    
    fun `isPlaying`(): kotlin.Boolean
    
    fun `isStopped`(): kotlin.Boolean
    
    fun `isTweening`(): kotlin.Boolean
    
    /**
     * All four load calls take UInt width and height, so a negative size cannot be expressed; they
     * differ only in the source given: an id, a data string, a path or raw bytes.
     */
    fun `loadAnimation`(`animationId`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean
    
    fun `loadAnimationData`(`animationData`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean
    
    fun `loadAnimationPath`(`animationPath`: kotlin.String, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean
    
    fun `loadDotlottieData`(`fileData`: kotlin.ByteArray, `width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean
    
    fun `loopCount`(): kotlin.UInt
    
    /**
     * manifest can return null while manifestString cannot, so only the former needs a null check.
     */
    fun `manifest`(): Manifest?
    
    fun `manifestString`(): kotlin.String
    
    fun `markers`(): List<Marker>
    
    fun `pause`(): kotlin.Boolean
    
    fun `play`(): kotlin.Boolean
    
    fun `render`(): kotlin.Boolean
    
    fun `requestFrame`(): kotlin.Float
    
    fun `resetTheme`(): kotlin.Boolean
    
    fun `resize`(`width`: kotlin.UInt, `height`: kotlin.UInt): kotlin.Boolean
    
    /**
     * seek and setFrame take a Float frame number, so fractional frames can be requested.
     */
    fun `seek`(`no`: kotlin.Float): kotlin.Boolean
    
    fun `segmentDuration`(): kotlin.Float
    
    fun `setConfig`(`config`: Config)
    
    fun `setFrame`(`no`: kotlin.Float): kotlin.Boolean
    
    /**
     * quality is a UByte, limiting it to 0 through 255.
     */
    fun `setQuality`(`quality`: kotlin.UByte): kotlin.Boolean
    
    fun `setSlots`(`slots`: kotlin.String): kotlin.Boolean
    
    fun `setTheme`(`themeId`: kotlin.String): kotlin.Boolean
    
    fun `setThemeData`(`themeData`: kotlin.String): kotlin.Boolean
    
    fun `setTransform`(`transform`: List<kotlin.Float>): kotlin.Boolean
    
    /**
     * Unlike the UInt sizes of the load calls and resize, the viewport takes signed Int, so
     * negative offsets can be passed.
     */
    fun `setViewport`(`x`: kotlin.Int, `y`: kotlin.Int, `w`: kotlin.Int, `h`: kotlin.Int): kotlin.Boolean
    
    fun `stateMachineCurrentState`(): kotlin.String
    
    fun `stateMachineFireEvent`(`event`: kotlin.String)
    
    fun `stateMachineFrameworkSetup`(): List<kotlin.String>
    
    fun `stateMachineGetBooleanInput`(`key`: kotlin.String): kotlin.Boolean
    
    fun `stateMachineGetInputs`(): List<kotlin.String>
    
    fun `stateMachineGetNumericInput`(`key`: kotlin.String): kotlin.Float
    
    fun `stateMachineGetStringInput`(`key`: kotlin.String): kotlin.String
    
    /**
     * Internal and public state machine observers are separate types with separate pairs, and both
     * pairs return a Boolean.
     */
    fun `stateMachineInternalSubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean
    
    fun `stateMachineInternalUnsubscribe`(`observer`: StateMachineInternalObserver): kotlin.Boolean
    
    fun `stateMachineLoad`(`stateMachineId`: kotlin.String): kotlin.Boolean
    
    fun `stateMachineLoadData`(`stateMachine`: kotlin.String): kotlin.Boolean
    
    fun `stateMachineOverrideCurrentState`(`stateName`: kotlin.String, `doTick`: kotlin.Boolean): kotlin.Boolean
    
    /**
     * The post calls mirror the Event subclasses one for one, while stateMachinePostEvent takes an
     * Event value directly.
     */
    fun `stateMachinePostClickEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachinePostEvent`(`event`: Event)
    
    fun `stateMachinePostPointerDownEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachinePostPointerEnterEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachinePostPointerExitEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachinePostPointerMoveEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachinePostPointerUpEvent`(`x`: kotlin.Float, `y`: kotlin.Float)
    
    fun `stateMachineSetBooleanInput`(`key`: kotlin.String, `value`: kotlin.Boolean): kotlin.Boolean
    
    fun `stateMachineSetNumericInput`(`key`: kotlin.String, `value`: kotlin.Float): kotlin.Boolean
    
    fun `stateMachineSetStringInput`(`key`: kotlin.String, `value`: kotlin.String): kotlin.Boolean
    
    fun `stateMachineStart`(`openUrlPolicy`: OpenUrlPolicy): kotlin.Boolean
    
    fun `stateMachineStatus`(): kotlin.String
    
    fun `stateMachineStop`(): kotlin.Boolean
    
    fun `stateMachineSubscribe`(`observer`: StateMachineObserver): kotlin.Boolean
    
    fun `stateMachineUnsubscribe`(`observer`: StateMachineObserver): kotlin.Boolean
    
    fun `stop`(): kotlin.Boolean
    
    /**
     * Unlike the state machine pairs, subscribe and unsubscribe for Observer return nothing.
     */
    fun `subscribe`(`observer`: Observer)
    
    fun `tick`(): kotlin.Boolean
    
    fun `totalFrames`(): kotlin.Float
    
    /**
     * duration and easing are nullable in tween and tweenToMarker, so either may be left as null.
     */
    fun `tween`(`to`: kotlin.Float, `duration`: kotlin.Float?, `easing`: List<kotlin.Float>?): kotlin.Boolean
    
    fun `tweenStop`(): kotlin.Boolean
    
    fun `tweenToMarker`(`marker`: kotlin.String, `duration`: kotlin.Float?, `easing`: List<kotlin.Float>?): kotlin.Boolean
    
    /**
     * progress is nullable, so tweenUpdate may be called with no value.
     */
    fun `tweenUpdate`(`progress`: kotlin.Float?): kotlin.Boolean
    
    fun `unsubscribe`(`observer`: Observer)
    
    /**
     * The empty companion object lets extension functions be declared on
     * DotLottiePlayerInterface.Companion.
     */
    companion object
}
