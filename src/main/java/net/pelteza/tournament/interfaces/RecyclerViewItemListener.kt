/*
 * Click and long-click callbacks that receive the touched list item.
 */
package net.pelteza.tournament.interfaces

interface RecyclerViewItemListener<T> {
    fun onClickListener(item: T)

    fun onLongClickListener(item: T)
}
