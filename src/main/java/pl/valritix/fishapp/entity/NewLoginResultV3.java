/*
 * Login result holding a token, uuid and results text; other packages create it only through the
 * builder.
 */
package pl.valritix.fishapp.entity;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class NewLoginResultV3
{
    private String token;
    private String uuid;
    private String resultsInfo;
}
