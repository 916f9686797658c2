/*
 * Per-player data holder with no fields or methods yet.
 */
package fr.ellazo.data;

public class PlayerData {
}
