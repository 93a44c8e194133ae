/*
 * Stand-in for the MaterialNavigationDrawer library, which no registry serves: only the members
 * the app calls.
 */
package it.neokree.materialnavigationdrawer.elements.listeners;

import it.neokree.materialnavigationdrawer.elements.MaterialAccount;

/**
 * Told when the drawer's header account is tapped.
 */
public interface MaterialAccountListener {

    void onAccountOpening(MaterialAccount account);

    void onChangeAccount(MaterialAccount newAccount);
}
