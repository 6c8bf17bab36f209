/*
 * Dense matrix of doubles stored as rows of DoubleArray, with bounds-checked element access and
 * operators that each return a new matrix. The products read the backing arrays directly, while
 * the block-copy helpers go through the checked get and set. inverse combines identity with
 * LUDecomposition and needs a square matrix.
 */
package net.pelteza.tournament.opr

class Matrix(
    val rows: Int,
    val columns: Int
) {

    /**
     * Row-major storage in which each row is a zero-filled DoubleArray of length columns.
     */
    private val mat = Array(rows) { DoubleArray(columns) }

    /**
     * Array.clone copies only the outer array, so the row arrays stay shared and writing an
     * element through this result also changes this matrix.
     */
    val arrayCopy: Array<DoubleArray>
        get() = mat.clone()

    val array: Array<DoubleArray>
        get() = mat

    operator fun get(row: Int, column: Int): Double {
        require(row in 0 until rows) { "Invalid row index: $row (Rows Count: $rows)" }
        require(column in 0 until columns) { "Invalid column index: $column (Rows Count: $columns)" }
        return mat[row][column]
    }

    operator fun set(row: Int, column: Int, value: Double) {
        require(row in 0 until rows) { "Invalid row index: $row (Rows Count: $rows)" }
        require(column in 0 until columns) { "Invalid column index: $column (Rows Count: $columns)" }
        mat[row][column] = value
    }

    operator fun plus(matrix: Matrix): Matrix {
        require(rows == matrix.rows)
        require(columns == matrix.columns)

        return Matrix(rows, columns).apply {
            for (i in 0 until rows) {
                for (j in 0 until columns) {
                    mat[i][j] = this@Matrix.mat[i][j] + matrix.mat[i][j]
                }
            }
        }
    }

    /**
     * Row i gets the dot product of row i with the first columns entries of vector, so
     * [[1,2],[3,4]] times [1,1] gives [3,7].
     */
    operator fun times(vector: DoubleArray): DoubleArray {
        return DoubleArray(rows).apply {
            for (i in 0 until rows) {
                var sum = 0.0
                for (j in 0 until columns) {
                    sum += mat[i][j] * vector[j]
                }
                this[i] = sum
            }
        }
    }

    operator fun times(matrix: Matrix): Matrix {
        require(matrix.rows == columns) {
            "matrix.rows (${matrix.rows}) != this.columns (${columns})"
        }

        return Matrix(rows, matrix.columns).apply {
            // Column of the right-hand matrix, copied once per output column
            val vector = DoubleArray(this@Matrix.columns)
            for (col in 0 until matrix.columns) {
                for (i in 0 until this@Matrix.columns) {
                    vector[i] = matrix.mat[i][col]
                }

                for (row in 0 until rows) {
                    var sum = 0.0
                    for (i in 0 until this@Matrix.columns) {
                        sum += this@Matrix.mat[row][i] * vector[i]
                    }
                    mat[row][col] = sum
                }
            }
        }
    }

    operator fun times(n: Double): Matrix {
        return Matrix(rows, columns).apply {
            for (i in 0 until rows) {
                for (j in 0 until columns) {
                    mat[i][j] = this@Matrix.mat[i][j] * n
                }
            }
        }
    }

    /**
     * Rows come in the order listed in indices, repeats allowed, and the column range is
     * inclusive: indices [2,0] with j0=1 and j1=2 gives a 2×2 matrix holding rows 2 and 0, columns
     * 1 and 2.
     */
    fun getMatrix(indices: IntArray, j0: Int, j1: Int): Matrix {
        return Matrix(indices.size, j1 - j0 + 1).also {
            for (i in indices.indices) {
                for (j in j0..j1) {
                    it[i, j - j0] = get(indices[i], j)
                }
            }
        }
    }

    /**
     * Copies matrix, read from its top-left corner, into the inclusive block i0..i1, j0..j1 of
     * this matrix.
     */
    @Suppress("unused")
    fun setMatrix(i0: Int, i1: Int, j0: Int, j1: Int, matrix: Matrix) {
        for (i in i0..i1) {
            for (j in j0..j1) {
                set(i, j, matrix[i - i0, j - j0])
            }
        }
    }

    /**
     * Writes values[0] through values[i1 - i0] down column col, starting at row i0.
     */
    fun setRows(i0: Int, i1: Int, col: Int, values: DoubleArray) {
        for (i in i0..i1) {
            set(i, col, values[i - i0])
        }
    }

    fun transpose(): Matrix {
        return Matrix(columns, rows).also {
            for (i in 0 until rows) {
                for (j in 0 until columns) {
                    it[j, i] = mat[i][j]
                }
            }
        }
    }

    /**
     * Works only for a square matrix and returns what LUDecomposition of this matrix yields when
     * solved against the identity of the same size.
     */
    fun inverse(): Matrix {
        require(rows == columns)
        return LUDecomposition(this).solve(identity(rows))
    }

    companion object {
        /**
         * Off-diagonal entries stay 0.0 from DoubleArray's zero fill.
         */
        fun identity(n: Int): Matrix {
            return Matrix(n, n).apply {
                for (i in 0 until n) {
                    set(i, i, 1.0)
                }
            }
        }
    }
}
