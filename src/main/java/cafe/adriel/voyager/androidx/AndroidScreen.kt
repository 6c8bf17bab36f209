package cafe.adriel.voyager.androidx

import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleOwner
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleProvider
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.getUniqueScreenKey

public abstract class AndroidScreen : Screen, ScreenLifecycleProvider {

    /**
     * Assigned once at construction, so the key stays the same for the whole life of the instance.
     */
    override val key: String = getUniqueScreenKey()

    /**
     * Looked up on every read instead of being stored in a field.
     */
    override val lifecycleOwner: ScreenLifecycleOwner
        get() = AndroidScreenLifecycleOwner.get(this)
}
