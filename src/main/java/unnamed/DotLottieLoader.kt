/*
 * Factory for dotLottie loaders bound to one Context. Each from method returns a new loader for a
 * network URL, an asset path or a raw resource, and passes the stored context on.
 */
package unnamed

import android.content.Context

import androidx.annotation.RawRes

import com.lottiefiles.dotlottie.core.loader.AssetLoader
import com.lottiefiles.dotlottie.core.loader.NetworkLoader
import com.lottiefiles.dotlottie.core.loader.ResLoader

/**
 * The context is kept for this object's whole lifetime, so an Activity context stays reachable
 * while the factory is held.
 */
class DotLottieLoader(private val context: Context) {

    companion object {
        /**
         * Lets Java callers write DotLottieLoader.with(context). Each call builds a new loader.
         */
        @JvmStatic
        fun with(context: Context): DotLottieLoader {
            return DotLottieLoader(context)
        }
    }


    /**
     * Create a DotLottie animation from a url.
     */
    fun fromUrl(url: String): NetworkLoader {
        // Each loader keeps the given context for as long as the loader is held.
        return NetworkLoader(context, url)
    }

    /**
     * Create a DotLottie animation from assets.
     */
    fun fromAsset(assetPath: String): AssetLoader {
        return AssetLoader(context, assetPath)
    }

    /**
     * Create a DotLottie animation from a resource.
     */
    fun fromRes(@RawRes resourceId: Int): ResLoader {
        return ResLoader(context, resourceId)
    }


}
