/*
 * Shows a list of drawable resource ids as clickable images, with one highlighted as selected. A
 * click redraws the old and new positions through notifyItemChanged and passes the new position to
 * callback. setPos sets the selection without notifying, so it should be called before the items
 * are bound. When isTasbi is false, the counter views in each item are hidden.
 */
package com.pelvelor.tasbi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvelor.tasbi.databinding.ItemTasbiBinding

class MyAdapter(
    private val items: List<Int>,
    private val isTasbi: Boolean = true,
    private val callback: ((pos: Int) -> (Unit))

) :
    RecyclerView.Adapter<MyAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first item is highlighted until setPos or a click changes it.
     */
    private var selectedItemPosition: Int = 0
    fun setPos(pos: Int) {
        selectedItemPosition = pos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemTasbiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.belt.setImageResource(items[position])
        holder.binding.item.setBackgroundResource(if (position == selectedItemPosition) R.drawable.bg_line else R.color.bg)
        // isTasbi is fixed for the adapter, so recycled holders never need these views shown
        // again.
        if (!isTasbi){
            holder.binding.number.visibility = View.GONE
            holder.binding.number1.visibility = View.GONE
            holder.binding.led.visibility = View.GONE
            holder.binding.reset.visibility = View.GONE
            holder.binding.click.visibility = View.GONE
        }

        holder.binding.belt.setOnClickListener {
            // The previous selection is redrawn first so it loses its highlight, then the new one
            // gains it.
            notifyItemChanged(selectedItemPosition)
            selectedItemPosition = position
            notifyItemChanged(position)
            callback.invoke(position)

        }

    }

    override fun getItemCount() = items.size
    class ViewHolder(val binding: ItemTasbiBinding) :
        RecyclerView.ViewHolder(binding.root)

}
