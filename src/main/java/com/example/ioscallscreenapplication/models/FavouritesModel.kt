package com.example.ioscallscreenapplication.models

/**
 * A starred contact: its id, name, first phone number, e-mail and photo URI.
 */
data class FavouritesModel(
    var id: String,
    var name: String?,
    var number: String,
    var email: String?,
    var uriString: String?
)
