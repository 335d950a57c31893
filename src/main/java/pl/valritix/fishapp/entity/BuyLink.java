/*
 * Serializable shop link with Lombok accessors and a builder; the all-args constructor is
 * package-private, so outside code uses builder().
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class BuyLink implements Serializable {

    private String shopName;
    private String webLink;
    private String shopId;
}
