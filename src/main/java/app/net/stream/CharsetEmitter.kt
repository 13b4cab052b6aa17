/*
 * Converts each emitted value and passes the result to a downstream collector, choosing the
 * conversion by a type number. Types 0 and 1 call convert on a BodyConverter or
 * SerializationConverter, passing the stored charset, type info and channel. Type 2, always set by
 * the negotiation constructor, passes null on after a charset and target check.
 */
package app.net.stream

import androidx.lifecycle.StateNames

import conversion.BodyConverter
import conversion.Converter

import io.ktor.utils.io.w_2

import java.nio.charset.Charset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import negotiation.NegotiationConfig

import serialization.SerializationConverter

import kotlin.text.Charsets as TextCharsets

import typeinfo.TypeDescriptor

class CharsetEmitter : FlowCollector<Any?> {
    @JvmField
    val type: Int

    @JvmField
    val delegate: FlowCollector<Any?>

    @JvmField
    val charset: Charset

    @JvmField
    val typeInfo: TypeDescriptor

    @JvmField
    val channel: Any?

    constructor(delegate: FlowCollector<Any?>, charset: Charset, typeInfo: TypeDescriptor, channel: w_2?, type: Int) {
        this.type = type
        this.delegate = delegate
        this.charset = charset
        this.typeInfo = typeInfo
        this.channel = channel
    }

    constructor(delegate: FlowCollector<Any?>, config: NegotiationConfig?, charset: Charset, typeInfo: TypeDescriptor, channel: Any?) {
        // The config is not kept; this constructor always gives type 2.
        this.type = 2
        this.delegate = delegate
        this.charset = charset
        this.typeInfo = typeInfo
        this.channel = channel
    }

    override suspend fun emit(value: Any?) {
        // Any type other than 0 or 1 takes the else branch.
        when (this.type) {
            0 -> {
                val converted = (value as BodyConverter).convert(
                    this.charset,
                    this.typeInfo,
                    this.channel as w_2?,
                )
                this.delegate.emit(converted)
            }

            1 -> {
                val converter = value as Converter
                val converted = (converter as SerializationConverter).convert(
                    this.charset,
                    this.typeInfo,
                    this.channel as w_2?,
                )
                this.delegate.emit(converted)
            }

            else -> {
                // The cast only requires the value to be a Converter; the value is not used after
                // it.
                value as Converter
                // A Flow target read with the primary charset is not handled here
                if (charset == TextCharsets.UTF_8) {
                    if (typeInfo.type == Flow::class) {
                        // Throws if the descriptor has no Kotlin type.
                        val kotlinType = typeInfo.kotlinType!!
                        StateNames.requireNull(kotlinType.arguments[0])
                        throw NullPointerException()
                    }
                }
                // Any other charset or target type emits null downstream.
                this.delegate.emit(null)
            }
        }
    }
}
