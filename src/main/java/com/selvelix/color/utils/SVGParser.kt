package com.selvelix.color.utils

import android.graphics.Matrix
import android.graphics.Path

/**
 * Turns the pathData of a car vector file (assets/<type>_P_<O|L|R|I>.xml) into a Path scaled to the
 * car view. The files are drawn on a VIEWPORT × VIEWPORT viewport, which is stretched to
 * locations = [width, height]. Only the commands those files use are read: M, L, H, V and Z,
 * absolute or relative; anything else throws IllegalArgumentException.
 */
object SVGParser {

    const val VIEWPORT = 100f

    private val TOKEN = Regex("[A-Za-z]|[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?")

    fun parsePath(pathData: String, locations: IntArray): Path {
        val tokens = TOKEN.findAll(pathData).map { it.value }.toList()
        val path = Path()
        var index = 0
        var command = ' '
        var x = 0f
        var y = 0f
        var startX = 0f
        var startY = 0f
        fun next(): Float = tokens.getOrNull(index++)?.toFloatOrNull()
            ?: throw IllegalArgumentException("Missing number in path data: $pathData")
        while (index < tokens.size) {
            if (tokens[index][0].isLetter()) {
                command = tokens[index++][0]
            }
            val baseX = if (command.isLowerCase()) x else 0f
            val baseY = if (command.isLowerCase()) y else 0f
            when (command.uppercaseChar()) {
                'M' -> {
                    x = baseX + next()
                    y = baseY + next()
                    path.moveTo(x, y)
                    startX = x
                    startY = y
                    // Further coordinate pairs after a move are lines.
                    command = if (command == 'm') 'l' else 'L'
                }
                'L' -> {
                    x = baseX + next()
                    y = baseY + next()
                    path.lineTo(x, y)
                }
                'H' -> {
                    x = baseX + next()
                    path.lineTo(x, y)
                }
                'V' -> {
                    y = baseY + next()
                    path.lineTo(x, y)
                }
                'Z' -> {
                    path.close()
                    x = startX
                    y = startY
                    // A number straight after Z has no command to belong to.
                    command = ' '
                }
                else -> throw IllegalArgumentException("Unsupported path command '$command' in: $pathData")
            }
        }
        path.transform(Matrix().apply { setScale(locations[0] / VIEWPORT, locations[1] / VIEWPORT) })
        return path
    }
}
