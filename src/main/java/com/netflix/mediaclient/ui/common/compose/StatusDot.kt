package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A filled status dot filling [modifier]'s size. */
@Composable
fun Circle(modifier: Modifier = Modifier, color: Color) {
    Canvas(modifier) {
        drawCircle(color = color)
    }
}

/** An outlined status dot: a ring of [strokeWidth] inside [modifier]'s size. */
@Composable
fun Ring(modifier: Modifier = Modifier, color: Color, strokeWidth: Dp) {
    Canvas(modifier) {
        val stroke = strokeWidth.toPx()
        drawCircle(color = color, radius = (size.minDimension - stroke) / 2, style = Stroke(width = stroke))
    }
}
