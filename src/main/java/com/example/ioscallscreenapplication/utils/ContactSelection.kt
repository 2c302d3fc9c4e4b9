package com.example.ioscallscreenapplication.utils

import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel

/**
 * Row callbacks of the contact and favourite lists. Only the model of the list that raised the
 * event is passed; the other two are null.
 */
interface ContactSelection {
    fun contact(contactModel: ContactModel?, contactLogModel: ContactLogModel?, favouritesModel: FavouritesModel?)
    fun delete(contactModel: ContactModel?, contactLogModel: ContactLogModel?, favouritesModel: FavouritesModel?)
    fun inflateDialog(contactModel: ContactModel)
}
