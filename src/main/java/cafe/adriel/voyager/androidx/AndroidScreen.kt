/*
 * Gives each screen a key stored once per instance and a lifecycle owner obtained from
 * AndroidScreenLifecycleOwner for that screen.
 */
package cafe.adriel.voyager.androidx

import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleOwner
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.uniqueScreenKey

public abstract class AndroidScreen : Screen, ScreenLifecycleProvider {

    /**
     * Evaluated once at construction, so the key stays the same for this screen object.
     */
    override val key: String = uniqueScreenKey

    override fun getLifecycleOwner(): ScreenLifecycleOwner =
        AndroidScreenLifecycleOwner.get(this)
}
