package pl.valritix.fishapp.adapter.listeners;

/**
 * Receives the adapter position of the equipment row to remove.
 */
public interface EquipmentItemListener {
    void onItemRemove(int position);
}
