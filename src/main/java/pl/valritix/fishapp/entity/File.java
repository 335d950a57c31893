package pl.valritix.fishapp.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Obiekt zawierajacy informacje opisujace plik.
 * Nie przechowuje samego pliku, ale jego UUID, typ oraz znacznik czasu.
 * <p>
 * Id i Stamp nie sa serializowane.
 */
@AllArgsConstructor
@Getter
public class File 
{
	/**
	 * Transient fields are left out by Java and Gson serialization, so id and stamp are not sent.
	 */
	private transient int id;
	private int kind;
	private String uuid;
	private transient String stamp;

	/**
	 * This constructor leaves id at zero and stamp null.
	 */
	public File(String uuid, int kind) {
	    this.uuid = uuid;
	    this.kind = kind;
    }
}
