package pl.valritix.fishapp.entity;

import pl.valritix.fishapp.adapter.enums.EquipmentType;

/**
 * Wspolny interfejs elementow sprzetu.
 */
public interface EquipmentItem {
	/**
	 * @return Id obiektu.
	 */
	int getId();
	
	/**
	 * @return Id sprzetu.
	 */
	int getEquipmentId();
	
	/**
	 * Zwraca typ obiektu.
	 * @return Typ sprzetu.
	 */
	EquipmentType getEquipmentType();
	
	/**
	 * Pobiera nazwe obiektu.
	 * @return Nazwa obiektu.
	 */
	String getInfo();
	
	/**
	 * Ustawia Id sprzetu.
	 * @param equipmentId Id do ustawienia.
	 */
	void setEquipmentId(int equipmentId);
}
