package com.example.ioscallscreenapplication.onboarding

/**
 * One onboarding slide: a drawable resource id, a title in two parts and a description.
 */
class OnBoardingModel(val imageId: Int, val title: String, val title2: String, val description: String)
