/*
 * Wraps one state object and implements many unrelated callback interfaces by casting that state
 * to the type each method needs. As a result, an instance only works through the interfaces that
 * match the state it was built with. The constructors pick the state: a kind number, a given
 * object, a header list, or a content-info record chosen by SDK level. RecyclerView bounds,
 * CoordinatorLayout insets, future completion, store, flow, digest, header-list and billing
 * callbacks all read that single field. Calling a method whose cast does not fit the state throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.future

import android.app.Activity
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess
import androidx.fragment.app.FragmentAccess
import androidx.fragment.app.FragmentActivity

import billing.PurchasesListener

import callbacks.ActivityCallback

import androidx.core.util.Preconditions

import android.view.inputmethod.InputContentInfo as ContentInfoImpl

import com.android.billingclient.api.Purchase

import component.Component

import connection.ApiContext
import com.google.android.gms.common.ConnectionResult

import content.ContentRecord

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as ChildLayoutParams

import definition.Definition

import eventdata.Event
import eventdata.EventSource

import events.EventDispatcher
import events.EventListener

import factory.Factory

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver

import headers.HeaderSource

import http.Headers

import inject.Provider

import items.BoundsCallback
import androidx.recyclerview.widget.RecyclerView.LayoutManager as ItemLayoutManager
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest

import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyUpdater

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.LockFreeLinkedListNode

import modules.Module

import nodes.DefinitionNodeList

import org.json.JSONObject

import billingquery.PurchasesParams as QueryParamsBuilder
import base.PurchasesQuery as QueryParams

import billing.BillingHelper as PurchaseManager

import registry.DefinitionRegistry

import saved.SavedState
import saved.SavedStateOwner

import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks as ConnectionCallback
import service.ServiceClient

import status.PurchaseStatus

import store.Store

import tasks.UpdateTask

import transform.WrappedTransform

import androidx.core.util.ObjectsCompat as ObjectUtils

import v4.PreferencesUtils

import androidx.core.view.WindowInsetsCompat as Insets
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.ViewCompat as ViewSupport

class StateHolder : Resolver<Any?>, BoundsCallback, EventListener, Provider, InsetsListener, PurchasesListener, ConnectionCallback, Factory, Flow<Any?>, KeyUpdater<Any?>, SavedStateOwner, Store {
    /**
     * Set once in a constructor and never reassigned; every method casts it, so its runtime type
     * decides which methods can be called.
     */
    @JvmField
    val state: Any?

    constructor(kind: Int) {
        // Only kinds 16 and 20 select special states; any other kind gets an empty string list
        // with capacity 20, which the header methods use.
        state = when (kind) {
            // Eight bytes hold exactly one Long, which is what update writes into it.
            16 -> ByteBuffer.allocate(8)
            20 -> DefinitionRegistry()
            else -> ArrayList<String>(20)
        }
    }

    constructor(state: Any?) {
        this.state = state
    }

    /**
     * The header source is not kept; only the list becomes state, so the header methods edit the
     * caller's list directly.
     */
    constructor(callback: HeaderSource, list: ArrayList<String>) {
        state = list
    }

    constructor(uri: Uri, clipDescription: ClipDescription, linkUri: Uri?) {
        // From API 25 the platform InputContentInfo is used; older levels get a ContentRecord
        // built from the same three values.
        state = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoImpl(uri, clipDescription, linkUri)
        } else {
            ContentRecord(uri, clipDescription, linkUri, 26, false)
        }
    }

    override fun getLeftEdge(child: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as ItemLayoutParams
        // Outer left edge includes decoration and margin, e.g. left 100, decoration 8, margin 4
        // gives 88. State must be a RecyclerView LayoutManager and the child must carry
        // RecyclerView layout params.
        return child.left - (state as ItemLayoutManager).getLeftDecorationWidth(child) - layoutParams.leftMargin
    }

    override fun getRightEdge(child: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = child.layoutParams as ItemLayoutParams
        // Mirror of the left edge: right 500 plus decoration 8 plus margin 4 gives 512.
        return child.right + (state as ItemLayoutManager).getRightDecorationWidth(child) + layoutParams.rightMargin
    }

    override fun getViewAt(offset: Int): View? = (state as ItemLayoutManager).getChildAt(offset)

    override fun getStartEdgeOffset(): Int = (state as ItemLayoutManager).paddingLeft

    override fun getEndEdgeOffset(): Int {
        val manager = state as ItemLayoutManager
        // Content end measured from the left, e.g. width 1080 with paddingRight 16 gives 1064.
        return manager.width - manager.paddingRight
    }

    override fun attachCompleter(completer: Completer<Any?>): Any {
        val future = state as ListFuture
        // A ListFuture accepts one completer; a second attach fails with IllegalStateException
        // before the field is overwritten.
        Preconditions.checkState(future.completer == null, "The result can only set once!")
        future.completer = completer
        // The returned string becomes the future's debug tag.
        return "ListFuture[$this]"
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: Insets
    ): Insets {
        val incomingInsets = state as CoordinatorLayout
        // Insets equal to the last ones skip all work, including the relayout.
        if (!ObjectUtils.equals(incomingInsets.lastWindowInsets, insets)) {
            CoordinatorLayoutAccess.setWindowInsets(incomingInsets, insets)
            val hasTopInset = insets!!.systemWindowInsetTop > 0
            // The view draws if it has a top inset or a background; with neither, willNotDraw is
            // set.
            incomingInsets.setWillNotDraw(
                !hasTopInset && incomingInsets.background == null
            )

            var insetsCompat = insets
            if (!insetsCompat.isConsumed()) {
                for (i in 0 until incomingInsets.childCount) {
                    val childView = incomingInsets.getChildAt(i)
                    val behavior = (childView.layoutParams as ChildLayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                    // A child that fits system windows and has a behavior gets the insets; stop once they are consumed
                    if (ViewSupport.getFitsSystemWindows(childView) && behavior != null) {
                        // Each behavior receives what earlier behaviors left, so child order
                        // decides which behavior consumes first.
                        insetsCompat = behavior.onApplyWindowInsets(incomingInsets, childView, insetsCompat)
                        if (insetsCompat.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // Relayout is requested whenever the insets changed, whether or not a behavior
            // consumed them.
            incomingInsets.requestLayout()
        }
        // The incoming insets are returned, not the value left after the behaviors ran.
        return insets
    }

    override fun runWithContext(
        transform: Function2<Any?, Any?, Any?>,
        task: UpdateTask
    ): Any? {
        // The underlying store receives a WrappedTransform around the function, not the raw
        // function.
        val wrapped = WrappedTransform(transform, null)
        return (state as Store).runWithContext(wrapped, task)
    }

    override fun data(): Flow<*> {
        return (state as Store).data()
    }

    override fun get(): Any? {
        // The component's instance must be a Module; checkNotNull throws NullPointerException if
        // it is null.
        val module = (state as Component).instance as Module
        Preconditions.checkNotNull(module)
        return module
    }

    override fun onReportServiceBinding(result: ConnectionResult) {
        // Only SUCCESS goes on to request the service with the client's scopes; any other code
        // goes to the failure listener.
        val success = result.errorCode == ConnectionResult.SUCCESS
        val client = state as ServiceClient

        if (success) {
            client.requestService(null, client.scopes())
            return
        }
        // With no failure listener set, a failed binding is dropped without any call.
        client.failureListener?.onConnectionFailed(result)
    }

    override fun onEvent(event: Event, source: EventSource) {
        EventDispatcher.dispatch(state as EventDispatcher, event, source)
    }

    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        // Value must be a Long; the key bytes are hashed first, then the eight bytes of the
        // number.
        val number = value as Long
        digest.update(keyBytes)
        val buffer = state as ByteBuffer
        // The one 8-byte buffer is reused across calls, so it is locked and rewound first; without
        // position(0), a second putLong would overflow it.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(number).array())
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // SafeCollector checks that every emission happens in the collecting coroutine's context.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (state as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Done in finally so the intercepted continuation is released even when the block
            // throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    override fun createState(): Any {
        val args = state as StateArgs
        // Fails with ClassCastException unless the args hold an ApiContext and a ContentRecord.
        return StateModel(args.context as ApiContext, args.options as ContentRecord)
    }

    override fun savedState(): SavedState {
        return state as SavedState
    }

    fun addHeader(
        name: String,
        value: String
    ) {
        val headers = state as ArrayList<String>
        headers.add(name)
        // Names and values alternate in one list; values are trimmed, names are kept as given,
        // e.g. addHeader("X", " 1 ") stores X then 1.
        headers.add(value.trim().toString())
    }

    fun buildHeaders(): Headers {
        // The list is copied into a new array, so later edits to the list do not reach this array.
        val namesAndValues = (state as ArrayList<String>).toTypedArray()
        return Headers(namesAndValues)
    }

    fun removeHeader(name: String?) {
        // Only even indexes hold names; matching ignores case and removes every occurrence, e.g.
        // [Accept, a, ACCEPT, b, Host, h] with "accept" leaves [Host, h]. A null name matches
        // nothing.
        var i = 0
        while (true) {
            val headers = state as ArrayList<String>
            if (i >= headers.size) {
                return
            }
            if (name.equals(headers[i], ignoreCase = true)) {
                // Drop the name and its value, then look at the same index again
                headers.removeAt(i)
                headers.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    fun release() {
        // State must be a FragmentActivity.
        FragmentAccess.noteStateNotSaved(state as FragmentActivity)
    }

    fun removeDefinition(definition: Definition) {
        val head: LockFreeLinkedListNode? = (state as DefinitionRegistry).find(definition) as DefinitionNodeList?
        if (head != null) {
            // Walks the node list until it is back at the head
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                node = node.nextNode
            }
        }
    }

    /**
     * Checks the first returned purchase. If its JSON has purchaseState 1 and its text contains
     * the one-time product id, the purchased flag and preference are set. Otherwise, and also when
     * the list is empty, subscriptions are queried next through the shared billing client.
     */
    override fun onPurchasesQueried(purchases: List<Purchase>) {
        Log.d(
            "IAPCheckTAG",
            "onQueryPurchasesResponse: <---Query Purchase Result---> ${purchases.size}"
        )

        val empty = purchases.isEmpty()
        val activity = state as Activity
        if (!empty) {
            Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> List is not empty")
            var isPurchased: Boolean
            try {
                val jsonObject = JSONObject(purchases[0].a)

                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <--- STATE FROM JSON ---> : ${jsonObject["purchaseState"]}")
                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <--- STATE FROM LIST ---> : ${if (purchases[0].c.optInt("purchaseState", 1) == 4) 2 else 1}")

                // Any parse or conversion failure falls into the catch and counts as not
                // purchased.
                isPurchased = jsonObject["purchaseState"].toString().toInt() == 1

            } catch (ex: Exception) {
                ex.printStackTrace()
                isPurchased = false
            }
            // Only the first purchase is inspected; later entries in the list are ignored.
            if (purchases[0].a().contains("com.t.dogtrans.removeads") && isPurchased) {
                PurchaseStatus.setHasPurchased(true)
                PreferencesUtils.setPurchaseToPref(activity, 1)
                Log.d("IAPCheckTAG", "onQueryPurchasesResponse: <---Query Purchase Result---> one-time purchased")
            } else {
                // The subscription query reports back to an ActivityCallback holding this
                // activity.
                val billingClient = PurchaseManager.client
                val params = QueryParamsBuilder()
                params.productType = "subs"
                val queryParams = QueryParams(params)
                billingClient.queryPurchases(
                    queryParams,
                    ActivityCallback(10, activity)
                )
            }
        } else {
            val billingClient = PurchaseManager.client
            val params = QueryParamsBuilder()
            params.productType = "subs"
            val queryParams = QueryParams(params)
            billingClient.queryPurchases(
                queryParams,
                ActivityCallback(10, activity)
            )
        }
    }
}
