/*
 * Draws a list row with two click targets that do different things. The row itself reports clicks
 * and long clicks to the caller. The arrow button only toggles a saveable expanded flag, which
 * animates the description in or out and turns the arrow.
 */
package net.pelteza.tournament.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * A list row with a title and subtitle; its arrow shows or hides the [description].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExpandableItem(
    title: AnnotatedString,
    subtitle: String,
    description: String,
    onClick: () -> Unit?,
    onLongClick: () -> Unit
) {
    // rememberSaveable keeps the open or closed state across configuration changes and saved-state
    // restore.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // The lambda { onClick() } adapts onClick, whose type returns Unit?, to the () -> Unit that
    // combinedClickable takes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = { onClick() }, onLongClick = onLongClick)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts all the width left after the arrow button, so long text wraps
        // instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
            // Inside this Column, AnimatedVisibility defaults to fading and expanding vertically,
            // so the row grows smoothly.
            AnimatedVisibility(visible = expanded) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = description,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        IconButton(onClick = { expanded = !expanded }) {
            // Rotating 180 degrees turns the down arrow up while the row is open; with no
            // contentDescription, accessibility services give the icon no label.
            Icon(
                modifier = Modifier.rotate(if (expanded) 180f else 0f),
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null
            )
        }
    }
}
