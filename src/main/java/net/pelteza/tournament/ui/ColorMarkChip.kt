/*
 * Draws one selectable chip for a colour mark. The caller owns the selected state and the click,
 * and the mark supplies both the label and the colour resource.
 */
package net.pelteza.tournament.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.pelteza.core.model.enums.ColorMark

/**
 * A chip with the mark's label and a dot of its colour.
 */
@Composable
fun ColorMarkChip(colorMark: ColorMark, selected: Boolean, onClick: () -> Unit) {
    // The leading icon is a plain 12 dp box painted with the mark's colour in CircleShape, so no
    // image asset is needed.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text = stringResource(colorMark.labelResource)) },
        leadingIcon = {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(colorResource(colorMark.colorResource), CircleShape)
            )
        }
    )
}
