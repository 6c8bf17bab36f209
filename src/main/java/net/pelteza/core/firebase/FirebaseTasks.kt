/*
 * Turns Realtime Database value listeners into Kotlin flows. Collecting a flow adds a
 * ValueEventListener to the reference, and each change is parsed and sent downstream. awaitClose
 * removes the listener when collection stops. The list variants parse each child and drop any that
 * parse to null.
 */
package net.pelteza.core.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import net.pelteza.core.model.DatabaseClass
import kotlin.reflect.KClass

/**
 * Add value event listener to the DatabaseReference and
 * map all children to the specified class type
 */
fun <T : DatabaseClass<T>> DatabaseReference.listValueEventFlow(
	clazz: KClass<T>
): Flow<List<T>> {
	// A child whose value can't be read as clazz gives null, so mapNotNull drops it; the rest get
	// their snapshot key through copyWithKey.
	return listValueEventFlow { dataSnapshot ->
		val key = dataSnapshot.key
		val value = dataSnapshot.getValue(clazz.java)

		if (key != null && value != null) {
			value.copyWithKey(key)
		} else {
			null
		}
	}
}

/**
 * Add value event listener to the DatabaseReference and
 * map all children using the given parser
 */
fun <T : DatabaseClass<T>> DatabaseReference.listValueEventFlow(
	parser: (dataSnapshot: DataSnapshot) -> T?
): Flow<List<T>> = callbackFlow {
	val eventListener = object : ValueEventListener {
		override fun onCancelled(error: DatabaseError) {
			error.toException().printStackTrace()
			// close() with no cause ends the flow normally, so collectors see completion and not
			// an exception; the error is only printed.
			channel.close()
		}

		override fun onDataChange(snapshot: DataSnapshot) {
			val list = snapshot.children
				.asSequence()
				.filter { it.key != null }
				.mapNotNull { parser(it) }
				.toList()

			// When the buffer is full, this blocks the listener's thread instead of dropping the
			// list.
			channel.trySendBlocking(list)
		}
	}

	addValueEventListener(eventListener)

	// Runs when the collector cancels or the channel closes, which detaches the listener.
	awaitClose {
		removeEventListener(eventListener)
	}
}

inline fun <reified T> DatabaseReference.valueEventFlow(): Flow<T?> {
	// The anonymous GenericTypeIndicator subclass keeps the reified T, so generic types such as
	// List<String> can be read.
	return valueEventFlow { dataSnapshot ->
		dataSnapshot.getValue(object : GenericTypeIndicator<T>() {})
	}
}

fun <T> DatabaseReference.valueEventFlow(
	parser: (dataSnapshot: DataSnapshot) -> T?
): Flow<T?> = callbackFlow {
	val eventListener = object : ValueEventListener {
		override fun onCancelled(error: DatabaseError) {
			error.toException().printStackTrace()
			channel.close()
		}

		override fun onDataChange(snapshot: DataSnapshot) {
			// A null result from the parser is still sent, so collectors receive null for an
			// absent or unreadable value.
			channel.trySendBlocking(parser(snapshot))
		}
	}

	addValueEventListener(eventListener)

	awaitClose {
		removeEventListener(eventListener)
	}
}
