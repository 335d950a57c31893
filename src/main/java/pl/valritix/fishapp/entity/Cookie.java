/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package pl.valritix.fishapp.entity;

public class Cookie {
}
