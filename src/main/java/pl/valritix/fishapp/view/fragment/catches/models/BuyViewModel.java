/*
 * A plain holder with Lombok getters and setters on every field. The four icon flags are
 * independent booleans, so nothing here stops several icons showing at once.
 */
package pl.valritix.fishapp.view.fragment.catches.models;

import lombok.Getter;
import lombok.Setter;

/**
 * The equipment shown above the shop list: brand, type and model, and which equipment icon shows.
 * Set once before binding; it does not notify changes.
 */
@Getter
@Setter
public class BuyViewModel {

    private String brand;
    private String type;
    private String model;
    private boolean showRodIcon;
    private boolean showReelIcon;
    private boolean showLineIcon;
    private boolean showBaitIcon;
}
