/*
 * Packs several small deferred computations into one function object, where caseId picks the
 * branch, payload is cast to the type that branch needs, and invoke returns that branch's result.
 * A payload of the wrong type for its caseId fails at the cast. Results include Unit, a
 * certificate list, a saved-state view model, a coroutine context, a file and a serialization
 * descriptor.
 */
package app.camera.zoom

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.github.islamkhsh.CardSliderViewPager
import java.io.File
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

class DeferredTask(
    @JvmField val caseId: Int,
    @JvmField val payload: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val slider = payload as CardSliderViewPager
            slider.b()
            // The branch yields Unit whatever b returns.
            Unit
        }

        1 -> {
            val holder = payload as G6.l_2
            // A null e throws NullPointerException, and any element of the list returned by a that
            // is not an X509Certificate throws ClassCastException.
            holder.e!!.a().map { it as X509Certificate }
        }

        2 -> {
            b6.s_2.c(payload as Array<*>)
        }

        3 -> {
            val owner = payload as ViewModelStoreOwner
            val initializers = ArrayList<E0.d_2>()
            val viewModelClass = N_2::class
            initializers.add(E0.d_2(viewModelClass.java))
            val viewModelInitializers = initializers.toTypedArray()
            val store = owner.viewModelStore
            // Owners with a default factory supply their own creation extras, and any other owner
            // falls back to empty extras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

            // The view model stored under the fixed key is reused, and a new one is created only
            // when that entry is missing or is not an N_2.
            var viewModel = store["androidx.lifecycle.internal.SavedStateHandlesVM"] as ViewModel?
            if (!N_2::class.java.isInstance(viewModel)) {
                val creationExtras = MutableCreationExtras(extras)
                // The store key is put into the extras so that the initializer receives it.
                creationExtras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = "androidx.lifecycle.internal.SavedStateHandlesVM"
                try {
                    viewModel = null
                    // A later matching initializer would overwrite an earlier one, but the list
                    // built above holds only one entry.
                    for (initializer in viewModelInitializers) {
                        if (initializer.a == N_2::class.java) {
                            viewModel = initializer.b.invoke(creationExtras) as? ViewModel
                        }
                    }
                    if (viewModel == null) {
                        throw IllegalArgumentException(
                            "No initializer set for given class ${N_2::class.java.name}",
                        )
                    }
                } catch (e: AbstractMethodError) {
                    // An AbstractMethodError raised by the initializer reaches the caller as an
                    // UnsupportedOperationException.
                    throw UnsupportedOperationException(
                        "Factory.create(String) is unsupported.  This Factory requires " +
                                "`CreationExtras` to be passed into `create` method.",
                    )
                }

                // Storing the new instance lets later calls reuse it instead of creating another.
                store.put("androidx.lifecycle.internal.SavedStateHandlesVM", viewModel)
            }
            viewModel as N_2
        }

        // The payload is returned unchanged.
        4 -> {
            payload
        }

        5 -> {
            // Under a supervisor job, one failing child does not cancel its siblings, and the
            // handler discards every uncaught exception.
            val job = SupervisorJob(null)
            val context = job + CoroutineExceptionHandler { _, _ -> }
            val registry = payload as n5.e_2
            // The context gets the dispatcher held in U and is named after Q followed by
            // "-context", so a Q of "db" gives "db-context".
            context.plus((registry as o5.f).U.value as CoroutineDispatcher)
                .plus(CoroutineName(StringBuilder().append(registry.Q).append("-context").toString()))
        }

        6 -> {
            val format = (payload as o5.f).T.Q
            r6.k_2.S.V(format)
        }

        7 -> {
            ((payload as z5.d_2) as z5.c).d()
        }

        8 -> {
            (payload as q5.q_2).c
        }

        9 -> {
            val payload = payload as t0.F_2
            val file = payload.Q.invoke() as File
            val canonicalPath = file.absolutePath

            // Only one active store is allowed per file path.
            synchronized(t0.F_2.a0) {
                val set = t0.F_2.Z
                // check throws IllegalStateException when the path is already present, and because
                // this branch only ever adds to the set, a second invoke for the same file fails.
                check(!set.contains(canonicalPath)) {
                    "There are multiple DataStores active for the same file: $file. You should " +
                            "either maintain your DataStore as a singleton or confirm that there is " +
                            "no two DataStore's active on the same file (by confirming that the scope" +
                            " is cancelled)."
                }
                set.add(canonicalPath)
            }

            // The branch returns the file itself rather than its path.
            file
        }

        10 -> {
            val context = payload as u6.e_2
            // The descriptor is named kotlinx.serialization.Polymorphic with an empty array of
            // w6.g_2, and it is built with a Q5.a_2 made from 10 and the same context.
            val descriptor = a.a_2.b(
                "kotlinx.serialization.Polymorphic",
                w6.c.c,
                arrayOf<w6.g_2>(),
                Q5.a_2(10, context)
            )
            w6.b_2(descriptor, context.a)
        }

        else -> {
            val context = payload as w6.h_2
            // Every caseId outside 0 to 10, including negative ones, lands here and needs a w6.h_2
            // payload.
            y6.b0_2.f(context, context.k)
        }
    }
}
