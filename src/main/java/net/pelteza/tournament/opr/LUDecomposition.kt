/*
 * Factors a square matrix once, in the constructor, so that solve can then answer any number of
 * right-hand sides. The init block runs Gaussian elimination on a private copy: U ends up on and
 * above the diagonal of lu, and L's multipliers sit below it, with L's unit diagonal left
 * implicit. solve uses the pivot and isNonsingular values set there to reorder B and to refuse a
 * factor that has a near-zero pivot.
 */
package net.pelteza.tournament.opr

import kotlin.math.abs

/**
 * LU decomposition with partial pivoting of a square matrix: the rows of the matrix, reordered by
 * [pivot], equal L * U. The matrix itself is left unchanged.
 */
class LUDecomposition(matrix: Matrix) {

    private val n = matrix.rows

    // arrayCopy shares the row arrays with the matrix, so each row is copied before L and U are
    // written over it.
    private val lu = matrix.arrayCopy.map { it.copyOf() }.toTypedArray()

    /**
     * Entry i is the original row now held at row i; it starts as 0, 1, ..., n-1 and swaps
     * together with lu's rows.
     */
    private val pivot = IntArray(n) { it }

    /**
     * A pivot this small next to the largest entry counts as zero, so rounding errors do not hide a
     * singular matrix.
     */
    private val tolerance = 1e-10 * (lu.maxOfOrNull { row -> row.maxOfOrNull { abs(it) } ?: 0.0 } ?: 0.0)

    private var isNonsingular = true

    init {
        require(matrix.rows == matrix.columns) { "Matrix must be square." }

        for (k in 0 until n) {
            // The row with the largest value in column k becomes the pivot row
            var p = k
            for (i in k + 1 until n) {
                if (abs(lu[i][k]) > abs(lu[p][k])) p = i
            }
            if (p != k) {
                lu[p] = lu[k].also { lu[k] = lu[p] }
                pivot[p] = pivot[k].also { pivot[k] = pivot[p] }
            }

            // This column cannot be eliminated, so the rows below are left as they are, later
            // columns are still processed, and solve then throws.
            if (abs(lu[k][k]) <= tolerance) {
                isNonsingular = false
                continue
            }

            for (i in k + 1 until n) {
                // The multiplier goes where the zero would be. For example, pivot row [4, 6] over
                // row [2, 4] gives 2 / 4 = 0.5, and the row becomes [0.5, 4 - 0.5 * 6] = [0.5, 1].
                lu[i][k] /= lu[k][k]
                for (j in k + 1 until n) {
                    lu[i][j] -= lu[i][k] * lu[k][j]
                }
            }
        }
    }

    /**
     * Solves A * X = B; B needs as many rows as A. Throws RuntimeException when A is singular.
     */
    fun solve(b: Matrix): Matrix {
        require(b.rows == n) { "Matrix row dimensions must agree." }
        if (!isNonsingular) throw RuntimeException("Matrix is singular.")

        // The rows of B in pivot order, written over with the solution
        val x = b.getMatrix(pivot, 0, b.columns - 1)
        val xa = x.array

        // Solve L * Y = B(pivot, :)
        for (k in 0 until n) {
            for (i in k + 1 until n) {
                for (j in 0 until b.columns) {
                    // L has ones on its diagonal, so forward substitution needs no division.
                    xa[i][j] -= xa[k][j] * lu[i][k]
                }
            }
        }
        // Solve U * X = Y
        for (k in n - 1 downTo 0) {
            for (j in 0 until b.columns) {
                xa[k][j] /= lu[k][k]
            }
            for (i in 0 until k) {
                for (j in 0 until b.columns) {
                    xa[i][j] -= xa[k][j] * lu[i][k]
                }
            }
        }
        return x
    }
}
